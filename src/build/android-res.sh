#!/bin/bash
# Build step (generate-sources): unpacks the aars that Maven copied into target/aars, puts their
# classes into target/classes (the androidx test aars of Robolectric into target/test-classes),
# lets Debian's aapt make R and the resource table, and writes Robolectric's test_config.
set -e
cd "$(dirname "$0")/../.."
T=target
mkdir -p $T/classes $T/test-classes $T/unpacked $T/generated-sources/r $T/test-classes/com/android/tools
RES="-S src/main/res"
for aar in $T/aars/*.aar; do
    n=$(basename "$aar" .aar); d=$T/unpacked/$n
    [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
    case $n in
        monitor-*|espresso-*) out=$T/test-classes ;;
        *) out=$T/classes; [ -d "$d/res" ] && RES="$RES -S $d/res" ;;
    esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $RES \
    -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$(cat src/build/r-packages.txt | tr '\n' ':' | sed 's/:$//')"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lanvivan\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
