#!/usr/bin/env bash
# Does for the Maven build what the Android tools would: unpacks the AARs (classes onto the class
# path, res/ into aapt), makes R and the resource APK with aapt, and tells Robolectric where the
# manifest, resources and assets are. Usage: android-build.sh <framework-res.apk>
set -euo pipefail
framework=$1
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar-unpacked"
res=(-S "$top/src/main/res")
assets=()
if [ -d "$top/src/main/assets" ]; then assets=(-A "$top/src/main/assets"); fi
pkgs=com.quavedex.bridge.android.accountlib:com.minovan.baseapplibrary

# unpack <folder of AARs> <classes folder>
unpack() {
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$d/classes.jar" && rm -rf META-INF); fi
    if [ "$2" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res+=(-S "$d/res")
      pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    fi
  done
}
unpack "$t/aar" "$t/classes"
unpack "$t/aar-test" "$t/test-classes"

aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" \
  "${assets[@]}" -I "$framework" --extra-packages "$pkgs" \
  -J "$t/generated-sources/r" -F "$t/volunteer.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/volunteer.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.quavedex.igxbridge.volunteer
PROPS
