#!/bin/bash
# Unpacks each AAR (its classes into target/classes), makes R and the resource package with aapt,
# and tells Robolectric where they are.
set -e
cd target
mkdir -p classes r test-classes/com/android/tools
res=(-S ../src/main/res) pkgs=()
for a in aar/*.aar; do
    unzip -qo $a -d $a.d
    unzip -qo $a.d/classes.jar -d classes -x 'META-INF/*'
    [ -d $a.d/res ] && res+=(-S $a.d/res)
    [ -s $a.d/R.txt ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a.d/AndroidManifest.xml))
done
aapt package -f --auto-add-overlay --extra-packages $(IFS=:; echo "${pkgs[*]}") -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -m -J r -F app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fenlano\n' \
    $PWD/../src/main/AndroidManifest.xml $PWD/app.ap_ > test-classes/com/android/tools/test_config.properties
