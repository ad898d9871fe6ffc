#!/bin/bash
# Build step (run by the pom in generate-sources): jetify ARouter's runtime and compiler, unpack the AARs,
# link the sources that are in the build into target/src (all of src/main/java and stubs/ but the pom's
# not-yet list, given as $1), and make R.java and the resource apk with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
T=${2:-target}
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
if [ ! -f $T/apt/.jetified ]; then
  java -cp "$T/jetifier/*" build/Jetify.java $T/apt/arouter-compiler.jar $T/apt/arouter-compiler.jetified
  mv $T/apt/arouter-compiler.jetified $T/apt/arouter-compiler.jar; touch $T/apt/.jetified
fi
S=""; PK=""
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$T/aar-x/$n
  if [ ! -f $d/.done ]; then
    mkdir -p $d; (cd $d && unzip -qo ../../aar/$n.aar)
    if [ "$n" = arouter-api ]; then java -cp "$T/jetifier/*" build/Jetify.java $d/classes.jar $d/classes.jetified; mv $d/classes.jetified $d/classes.jar; fi
    [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../aar-x/$n/classes.jar -x 'META-INF/*')
    touch $d/.done
  fi
  [ -d $d/res ] && S="$S -S $d/res"
  PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done

# sources in the build
rm -rf $T/src; mkdir -p $T/src
EXCL=$(for p in $1; do printf '%s\n' "$p"; done)
for root in src/main/java stubs; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
    skip=""
    while read -r p; do [ -n "$p" ] && case "$f" in "$p"|"$p"/*) skip=1; break;; esac; done <<< "$EXCL"
    [ -n "$skip" ] && continue
    mkdir -p "$T/src/$(dirname "$f")"; ln -sf "$PWD/$root/$f" "$T/src/$f"
  done
done

# the IM protocol: Java classes from src/main/proto
rm -rf $T/generated-sources/proto; mkdir -p $T/generated-sources/proto
if ls src/main/proto/*.proto >/dev/null 2>&1; then
  chmod +x $T/protoc/protoc.exe
  $T/protoc/protoc.exe -Isrc/main/proto --java_out=$T/generated-sources/proto src/main/proto/*.proto
fi

PK="$PK:$(tr '\n' ':' < build/r-packages.txt)"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $(echo "${PK#:}" | sed 's/:*$//; s/::*/:/g')
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.talvovan.app
P
