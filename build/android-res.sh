#!/usr/bin/env bash
# Called by exec-maven-plugin at generate-sources:  android-res.sh BASEDIR TARGETDIR
# 1. unzips each AAR that maven-dependency-plugin listed in TARGET/aars.txt, and puts its classes.jar
#    and libs/*.jar classes into TARGET/classes (so javac, kotlinc and surefire all see them);
# 2. links the app's res + every AAR's res/ with Debian's aapt2 against the API 29
#    framework-res.apk: R.java for the app, the resource package TARGET/app.ap_ and TARGET/R.txt;
#    then an R class for each library package;
# 3. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
set -euo pipefail
base=$1 target=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null && [ -f "$fw" ] ||
  { echo "android-res.sh: needs aapt2 and $fw (apt-get install aapt android-framework-res; see .ci/run)" >&2; exit 1; }
x=$target/aar-x classes=$target/classes gen=$target/generated-sources/r
mkdir -p "$x" "$classes" "$gen" "$target/test-classes/com/android/tools"
unz() { if command -v unzip >/dev/null; then unzip -qo "$@"; else local f=$1; shift; (cd "${2:?}" && jar xf "$f"); fi; }

# a changed AAR set (a version bump) starts afresh, so that no stale library class lingers
if ! cmp -s "$target/aars.txt" "$x/aars.txt"; then
  rm -rf "$x" "$classes"; mkdir -p "$x" "$classes"; cp "$target/aars.txt" "$x/aars.txt"
fi

res=(); declare -A rtxt   # res=(AAR res dirs), in Maven's order; rtxt: library package -> R.txt(s)
IFS=: read -r -a aars < "$target/aars.txt" || true   # the list has no final newline
for aar in "${aars[@]}"; do
  d=$x/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ ! -f "$classes/.aar-$(basename "$d")" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unz "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" -d "$classes"; done
    touch "$d/.done" "$classes/.aar-$(basename "$d")"
  fi
  [ -d "$d/res" ] && res+=("$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && rtxt[$p]+=" $d/R.txt"
  fi
done

rm -rf "$gen"/*
# compile each res dir, then link the libraries as overlays (first listed AAR wins) and the app
# last (wins over all)
c=$target/aapt2; rm -rf "$c"; mkdir -p "$c"; ov=()
for ((i = ${#res[@]} - 1; i >= 0; i--)); do
  z=$c/$(basename "$(dirname "${res[i]}")").zip
  aapt2 compile --dir "${res[i]}" -o "$z"; ov+=(-R "$z")
done
aapt2 compile --dir "$base/src/main/res" -o "$c/app.zip"
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${ov[@]}" -R "$c/app.zip" --java "$gen" --output-text-symbols "$target/R.txt" -o "$target/app.ap_"

# an R class for each library package, holding what its R.txt names (aapt --extra-packages would
# also do, but writes every symbol into every package: 71 MB of Java here instead of 4)
for p in "${!rtxt[@]}"; do
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" -f "$base/build/r-from-txt.awk" "$target/R.txt" ${rtxt[$p]} > "$gen/${p//.//}/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=com.draravo.cprrecord
PROPS
