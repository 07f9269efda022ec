/*
 * Shows this month's daily entries for one kind, in picture or list mode, with a month grid and
 * two pickers in a dialog placed at the bottom of the window. initView reads the saved kind, and
 * queryDaily then observes a ViewModel query and rebuilds both adapters from each list it emits.
 * setAdapter picks which adapter the RecyclerView shows from MainActivity's mode flag. The kind
 * picker saves a new kind and runs the query again, while the scenery picker edits one entry's
 * background and saves it when the shared dialog closes. The isUpdate flag links the two: the next
 * list emission after that save keeps the current adapters instead of rebuilding them.
 */
package com.daldevel.daily.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.adapters.CommonAdapter
import com.daldevel.daily.bindings.setDrawableRight
import com.daldevel.daily.databinding.FragmentHomeBinding
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.MIND_ALL
import com.daldevel.daily.model.MindBean
import com.daldevel.daily.model.SceneryBean
import com.daldevel.daily.ui.content.ContentActivity
import com.daldevel.daily.ui.weather.WeatherActivity
import com.daldevel.daily.ui.zen.ZenActivity
import com.daldevel.daily.utils.DateUtil
import com.daldevel.daily.utils.DisplayUtil
import com.daldevel.daily.utils.SPHelper
import com.zenronix.commonlib.BR
import com.zenronix.commonlib.BaseFragment2

class HomeFragment : BaseFragment2<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home) {

    /**
     * Both adapters are lateinit and are built together only inside the queryDaily observer, so
     * setAdapter must not run before the first list has arrived.
     */
    private lateinit var adapterPictureMode: CommonAdapter<DailyBean>
    private lateinit var adapterListMode: CommonAdapter<DailyBean>
    private lateinit var mind: String
    /**
     * A single dialog serves both pickers; each picker replaces its content view and dismiss
     * listener before showing it.
     */
    private val dialog: AppCompatDialog by lazy { AppCompatDialog(requireContext()) }
    /**
     * Tracks whether the month panel is open, so the arrow icon on date_tv and the panel's
     * visibility stay in step.
     */
    private var isTimeMachineShown = false
    /**
     * Fixed when the fragment instance is created, so every query from this instance uses that
     * month.
     */
    private val monthNumber = DateUtil.getMonthNumber(System.currentTimeMillis())
    private val observableMind = ObservableField<String>()

    /**
     * The host must be MainActivity; the cast runs on first use and throws a ClassCastException
     * under any other activity.
     */
    private val mainActivity: MainActivity by lazy {
        requireActivity() as MainActivity
    }

    /**
     * Set by the scenery dialog's dismiss listener and cleared by the next list emission, which
     * then skips rebuilding the adapters.
     */
    private var isUpdate = false
    /** The query the list follows; a new kind replaces it. */
    private var dailyBeans: LiveData<List<DailyBean>>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // With no saved kind, "%" is used; "%" is the value that stands for every kind in
        // queryDaily and in switchMind.
        mind = SPHelper.getMind() ?: "%"
        observableMind.set(mind)
        dataBinding.mind=observableMind
        dataBinding.isPictureMode = mainActivity.isPictureMode
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.daily_rv).layoutManager = layoutManager

        // The RecyclerView's layout manager is already set at this point; the adapter is attached
        // later, when the observer first receives a list.
        queryDaily(mind)

        requireView().findViewById<ImageView>(R.id.drawer_iv).setOnClickListener {
            hideTimeMachine()
            mainActivity.findViewById<DrawerLayout>(R.id.drawer_layout).open()
        }
        requireView().findViewById<ImageView>(R.id.kind_iv).setOnClickListener {
            hideTimeMachine()
            switchMind()
        }
        requireView().findViewById<ImageView>(R.id.clock_iv).setOnClickListener {
            ZenActivity::class.java.startActivity()
        }
        requireView().findViewById<View>(R.id.empty_view).setOnClickListener {
            hideTimeMachine()
            startActivity(Intent(requireContext(), WeatherActivity::class.java))
        }
        requireView().findViewById<View>(R.id.time_machine_layout).setOnClickListener {
            hideTimeMachine()
        }

        // Toggles the month panel. The hide branch matches hideTimeMachine, and the show branch is
        // the only place that opens the panel.
        requireView().findViewById<TextView>(R.id.date_tv).setOnClickListener {
            if (isTimeMachineShown) {
                requireView().findViewById<View>(R.id.time_machine_layout).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.date_tv)
                    .setDrawableRight(R.mipmap.ic_arowdownd33)
                isTimeMachineShown = false
            } else {
                requireView().findViewById<View>(R.id.time_machine_layout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.date_tv)
                    .setDrawableRight(R.mipmap.ic_arowup)
                isTimeMachineShown = true

            }
        }
        //初始化日期
        requireView().findViewById<RecyclerView>(R.id.month_rv).layoutManager =
            GridLayoutManager(requireContext(), 4)
        // The grid adapter holds monthBeans and is not replaced; the observer below only tells it
        // to redraw after updateMonth runs.
        requireView().findViewById<RecyclerView>(R.id.month_rv).adapter =
            CommonAdapter(
                requireContext(),
                R.layout.month_item_layout,
                BR.monthBean,
                getViewModel().monthBeans,
            )

        getViewModel().queryAllDailyBeans().observe(viewLifecycleOwner) {
            getViewModel().updateMonth(it)
            requireView().findViewById<RecyclerView>(R.id.month_rv).adapter?.notifyDataSetChanged()
        }
    }

    private fun hideTimeMachine() {
        if (isTimeMachineShown) {
            isTimeMachineShown = false
            requireView().findViewById<View>(R.id.time_machine_layout).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.date_tv)
                .setDrawableRight(R.mipmap.ic_arowdownd33)

        }
    }

    //条件查询
    private fun queryDaily(mind: String) {
        // Drops the previous kind's observer first; otherwise both queries would keep firing and
        // each would rebuild the adapters with its own list.
        dailyBeans?.removeObservers(viewLifecycleOwner)
        getViewModel().queryDailyBeansBy(monthNumber, mind).also { dailyBeans = it }
            .observe(viewLifecycleOwner) {
                val list: MutableList<DailyBean>
                // Sorting runs only on a non-empty list; an empty list is just copied into a
                // mutable one.
                if (it.isNotEmpty())
                    list = getViewModel().sortByTime(it)
                else
                    list = it.toMutableList()
                // A list with one item still counts as empty. With kind "%" and one entry,
                // empty_view is shown and empty_kind_view is hidden; with any other kind, the
                // reverse holds.
                if (list.size <= 1 && mind == "%")
                    requireView().findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
                else {
                    requireView().findViewById<View>(R.id.empty_view).visibility = View.GONE
                }

                if (list.size <= 1 && mind != "%") {
                    requireView().findViewById<TextView>(R.id.empty_kind_view).visibility =
                        View.VISIBLE
                } else requireView().findViewById<TextView>(R.id.empty_kind_view).visibility =
                    View.GONE
                // After a scenery save, the edited bean is the same object the current adapters
                // already hold, so this emission only clears the flag and leaves them in place.
                if (isUpdate) {
                    isUpdate = false
                } else {
                    // Both click lambdas capture this emission's list, so a position maps to the
                    // bean from the same list the adapter shows.
                    adapterPictureMode = PictureAdapter(
                        requireContext(),
                        R.layout.daily_item_layout, BR.daily, list,
                        onMoreClick = { _: View, pos: Int -> switchScenery(list[pos]) },
                        onItemClick = { _: View, pos: Int -> itemClick(list, pos) }
                    )
                    adapterListMode = CommonAdapter(
                        requireContext(),
                        R.layout.daily_item_list_mode_layout, BR.daily, list,
                        { _: View, pos: Int -> itemClick(list, pos) }
                    )
                    setAdapter()
                }
            }
    }

    private fun itemClick(list: MutableList<DailyBean>, pos: Int) {
        val bean = list[pos]
        ContentActivity.start(requireContext(), bean, false)
    }

    //设置适配器
    fun setAdapter() {
        // Reads the mode at call time, so calling this again after the mode changes swaps the
        // adapter without running the query again.
        requireView().findViewById<RecyclerView>(R.id.daily_rv).adapter =
            if (mainActivity.isPictureMode.get()) adapterPictureMode else adapterListMode
    }

    //切换分类
    private fun switchMind() {
        val map = getViewModel().buildMinds(mind)
        // buildMinds returns a map whose "index" is the currently selected position and whose
        // "list" holds the kinds to show.
        var lastPosition = map["index"] as Int
        val minds = map["list"] as MutableList<MindBean>
        dialog.setContentView(R.layout.select_mind_layout)
        // Closing this picker saves no scenery.
        dialog.setOnDismissListener(null)
        // Places the picker at the bottom, full width, with its height given by
        // DisplayUtil.getDp(250f) and a transparent window background.
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.getDp(250f).toInt()
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.findViewById<RecyclerView>(R.id.mind_recycler_view)!!.layoutManager =
            GridLayoutManager(requireContext(), 5)
        // A tap unchecks minds[lastPosition] and checks the tapped item. For example, with index 0
        // and a tap at 3, item 0 is cleared, item 3 is set, and lastPosition becomes 3. The kind
        // is then saved and queried, and MIND_ALL maps to "%".
        dialog.findViewById<RecyclerView>(R.id.mind_recycler_view)!!.adapter =
            CommonAdapter(
                requireContext(),
                R.layout.mind3_item_layout,
                BR.mind,
                minds,
                { _: View, position: Int ->
                    minds[lastPosition].checked.set(false)
                    minds[position].checked.set(true)
                    lastPosition = position
                    mind = if (minds[position].getName() == MIND_ALL) "%" else minds[position].getName()
                    observableMind.set(mind)
                    SPHelper.putMind(mind)
                    queryDaily(mind)   //查询每日宜
                })
        dialog.show()
    }

    //切换场景
    private fun switchScenery(dailyBean: DailyBean) {
        // The list comes back with the entry's current background preselected at "index", so the
        // first tap clears that mark.
        val map = getViewModel().buildScenery(dailyBean.getBgName())
        var lastPosition = map["index"] as Int
        val sceneryBeans = map["list"] as MutableList<SceneryBean>
        dialog.setContentView(R.layout.select_picture_layout)
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.getDp(220f).toInt()
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.findViewById<RecyclerView>(R.id.scenery_recycler_view)!!.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        dialog.findViewById<RecyclerView>(R.id.scenery_recycler_view)!!.adapter =
            CommonAdapter(
                requireContext(),
                R.layout.scenery_item_layout,
                BR.sceneryBean,
                sceneryBeans
            ) { _: View, position: Int ->
                sceneryBeans[lastPosition].checked.set(false)
                // Only the bean in memory changes here; nothing is saved until the dialog closes.
                sceneryBeans[position].checked.set(true)
                lastPosition = position
                dailyBean.setBgName(sceneryBeans[position].imageName)
            }
        // Runs on every dismissal, even when no scenery was tapped, and saves the bean with
        // whatever background it holds then.
        dialog.setOnDismissListener {
            isUpdate = true
            getViewModel().updateDailyBean(dailyBean)
        }
        dialog.show()
    }

}
