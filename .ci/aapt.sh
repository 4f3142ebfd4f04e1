#!/bin/sh
# Unpacks the AARs of target/aar into target/classes and runs aapt over the app's and the AARs' resources.
set -e
T=target
rm -rf $T/aar-x; mkdir -p $T/aar-x $T/classes $T/generated-sources/r
S=""; P="com.calldorado.android:com.vungle.warren"
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$T/aar-x/$n; mkdir -p $d
  unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null
  if [ -d $d/res ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S $A --extra-packages $P -I /usr/share/android-framework-res/framework-res.apk -F $T/classes/app.ap_
mkdir -p $T/classes/com/android/tools
printf 'android_resource_apk=target/classes/app.ap_\nandroid_merged_manifest=src/main/AndroidManifest.xml\nandroid_custom_package=com.app.autocallrecorder\n' > $T/classes/com/android/tools/test_config.properties
