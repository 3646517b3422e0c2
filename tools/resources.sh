#!/bin/bash
# Android's resource step, which Maven has no plugin for here: unpacks each AAR's classes into
# target/classes, compiles every library's res/ and the app's own with aapt2, links them against
# Debian's framework-res into target/resources.ap_ (with the assets), writes R.java for the app
# and each library, and points Robolectric at the result.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
LIBS=()
PKGS=()
for a in "$T"/aars/*.aar; do
    n=$(basename "$a" .aar)
    unzip -qo "$a" -d "$T/aar/$n"
    [ -f "$T/aar/$n/classes.jar" ] && unzip -qo "$T/aar/$n/classes.jar" -d "$T/classes"
    if [ -d "$T/aar/$n/res" ] && [ -n "$(ls -A "$T/aar/$n/res")" ]; then
        aapt2 compile --dir "$T/aar/$n/res" -o "$T/flat/$n.zip"
        LIBS+=(-R "$T/flat/$n.zip")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$n/AndroidManifest.xml" | head -1)")
    fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    "${LIBS[@]}" -R "$T/flat/app.zip" --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -A src/main/assets \
    --java "$T/generated-sources/r" -o "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.brarefen.travelaround
PROPS
