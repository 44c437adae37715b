#!/bin/bash
# Build step (generate-sources): unpacks the aars that Maven copied into <build>/aars, puts their
# classes into <build>/classes (the androidx test aars of Robolectric into <build>/test-classes),
# lets Debian's aapt make R and the resource table, and writes Robolectric's test_config.
# Usage: android-res.sh [build folder, default target]
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
T=${1:-$ROOT/target}
rm -rf "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/unpacked" "$T/generated-sources/r"
RES="-S $ROOT/src/main/res"
for aar in "$T"/aars/*.aar; do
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
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk $RES \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$(tr '\n' ':' < "$ROOT/src/build/r-packages.txt" | sed 's/:$//')"
# The custom permissions' Manifest class is committed (src/main/java/com/lanvivan/Manifest.java):
# build that one copy, not aapt's.
rm -f "$T/generated-sources/r/com/lanvivan/Manifest.java"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lanvivan\n' \
    "$ROOT/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
