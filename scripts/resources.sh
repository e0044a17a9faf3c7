#!/usr/bin/env bash
# Unpacks the aars that Maven copied to target/aars (classes into target/classes, or target/test-classes
# for Robolectric's own androidx.test aars), then makes R and the resources package with Debian's aapt.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-unpacked $T/generated-test-resources/config/com/android/tools $T/assets
res_args=() packages=(com.handong.framework)
for aar in $(find $T/aars -name '*.aar' | sort); do
    name=$(basename "$aar" .aar)
    out=$T/aar-unpacked/$name
    rm -rf "$out" && mkdir -p "$out" && unzip -q -o "$aar" -d "$out"
    dest=$T/classes
    case "$aar" in */androidx.test*|*/monitor-*|*/espresso-*|*/core-1.[4-9]*|*/runner-*|*/ext-junit-*) dest=$T/test-classes ;; esac
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ "$dest" = "$T/classes" ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
        res_args+=(-S "$out/res")
    fi
    if [ "$dest" = "$T/classes" ] && [ -f "$out/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
stub_res=()
[ -d stubs/src/main/res ] && stub_res=(-S stubs/src/main/res)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${stub_res[@]}" "${res_args[@]}" \
    -A $T/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
B=$(cd $T && pwd)
cat > $T/generated-test-resources/config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$B/assets
android_custom_package=com.melvotia.app
PROPS
