#!/bin/bash
# Unpack AARs (one folder each) and, given the app's manifest and res, run aapt (v1) over the
# app's res plus every AAR's res: R.java for the app package and for each library package that
# declares resources (--extra-packages), and a resource apk (.ap_) for Robolectric.
# usage: android-res.sh AAR_FILES_DIR AARS_OUT_DIR [MANIFEST APP_RES FRAMEWORK_APK R_JAVA_DIR RES_APK ASSETS_DIR]
set -euo pipefail
aarfiles=$1 aars=$2

rm -rf "$aars"
mkdir -p "$aars"
for f in "$aarfiles"/*.aar; do
  [ -e "$f" ] || continue
  d="$aars/$(basename "$f" .aar)"
  mkdir -p "$d"
  (cd "$d" && jar xf "$f")
done
# aapt1 also rejects <id name="…"/> in values (lifecycle 2.3.x): write it as <item type="id"/>.
# aapt2 accepts a framework attribute re-declared with a format inside <declare-styleable>
# (e.g. <attr format="float" name="android:alpha"/> in constraintlayout 2.x); aapt1 rejects it
# ("Attribute android:alpha has already been defined"): drop the format.
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
[ $# -gt 2 ] || exit 0

manifest=$3 appres=$4 framework=$5 gen=$6 apk=$7 assets=$8
res_args=()
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$gen"
mkdir -p "$gen" "$(dirname "$apk")"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" \
  -S "$appres" "${res_args[@]}" -A "$assets" \
  --extra-packages "$extra" \
  -J "$gen" -F "$apk"
