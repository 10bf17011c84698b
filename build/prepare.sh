#!/bin/bash
# Android build steps that Maven has no plugin for, run in generate-sources:
#  1. unpacks the AARs (classes onto the class path, res for aapt);
#  2. runs Debian's aapt: R classes and the resources apk that Robolectric reads;
#  3. builds the native engine stand-in (stubs/native) for java.library.path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

# 1. AARs
unpack() { # $1 = folder of .aar files, $2 = classes output
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != $T/aars/main ] && [ -e $T/aars/main/"$(basename "$aar")" ] && continue
    d=$T/aars/unpacked/$(basename "$aar" .aar)
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
      # aapt1 reads neither <id name=".."/> nor format= on android: attrs of a styleable
      [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || true
    done
    echo "$d"
  done
}
main_aars=$(unpack $T/aars/main $T/classes)
unpack $T/aars/test $T/test-classes > /dev/null

# 2. resources
res_args=(-S src/main/res)
packages=()
for d in $main_aars; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $T/resources.apk
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF

# 3. native engine stand-in and an empty libc++_shared for XSectionApplication's loadLibrary calls
mkdir -p $T/native
JH="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o $T/native/libcoregeom.so stubs/native/coregeom.c
echo > $T/native/empty.c && gcc -shared -fPIC -o $T/native/libc++_shared.so $T/native/empty.c
