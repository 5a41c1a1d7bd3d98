#!/usr/bin/env bash
# Prepares the build (run by Maven in generate-sources): puts each AAR's classes into
# target/classes, and runs Debian's aapt over the app's and the AARs' resources (R.java into
# target/gen, resources.ap_ for Robolectric).
set -e
root=$(pwd)
cd target

mkdir -p classes
for a in aars/*.aar; do
  n=$(basename "$a" .aar)
  if [ ! -d "aar/$n" ] || [ "$a" -nt "aar/$n" ]; then
    rm -rf "aar/$n"; mkdir -p "aar/$n"; (cd "aar/$n" && unzip -q "../../$a")
    [ -d "aar/$n/res" ] && python3 "$root/build/aapt-fix.py" "aar/$n/res"
  fi
  # unzip exits 1 on a warning, such as an empty classes.jar, and 11 when nothing matches; the
  # .kotlin_module files let Kotlin see the libraries' top-level functions
  if [ -f "aar/$n/classes.jar" ]; then
    (cd classes && unzip -qo "../aar/$n/classes.jar" -x 'META-INF/*') || [ $? -eq 1 ]
    (cd classes && unzip -qo "../aar/$n/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null) || [ $? -le 11 ]
  fi
done

mkdir -p gen res-out
S=""; P=""
for d in aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    S="$S -S $d/res"
    pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    P="$P:$pk"
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" $S -I /usr/share/android-framework-res/framework-res.apk \
  -J gen -F res-out/resources.ap_ --extra-packages "${P#:}"
# the lStar attribute that aapt-fix.py took out of ColorStateListItem: its index is the app's lStar
find gen -name R.java -exec sed -i -E \
  's#^( *public static int ColorStateListItem_)lStar = ([0-9]+);#& \1android_lStar = \2;#' {} +

mkdir -p test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/res-out/resources.ap_" \
  "$root/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
