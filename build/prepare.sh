#!/bin/bash
# Build step (run by the pom in generate-sources): jetify ARouter's compiler, unpack and jetify the AARs,
# link the sources that are in the build into target/src (all of src/main/java and stubs/ but the paths
# given as $1: the pom's not-yet and generated lists) and the tests into target/test-src, run protoc,
# and make R.java and the resource apk with Debian's aapt. $2 is the build folder.
set -e
cd "$(dirname "$0")/.."
NOTYET=$1
T=${2:-target}
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
if [ ! -f $T/apt/.jetified ]; then
  java -cp "$T/jetifier/*" build/Jetify.java $T/apt/arouter-compiler.jar $T/apt/arouter-compiler.jetified
  mv $T/apt/arouter-compiler.jetified $T/apt/arouter-compiler.jar; touch $T/apt/.jetified
fi
# AARs: unpack; jetify the classes of those still built against the support library (as Android's
# build does); their classes.jar onto the class path (test-scope AARs onto the test class path)
S=""; PK=""; NEW=""; JET=""
for f in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f $f ] || continue
  n=$(basename $f .aar); d=$T/aar-x/$n
  if [ ! -f $d/.done ]; then
    mkdir -p $d; unzip -qo $f -d $d
    if [ -f $d/classes.jar ] && unzip -p $d/classes.jar | grep -aq 'android/support/'; then
      mkdir -p $T/jet-in $T/jet-out; cp $d/classes.jar $T/jet-in/$n.jar; JET="$JET $T/jet-in/$n.jar $T/jet-out/$n.jar"
    fi
    NEW="$NEW $f"
  fi
  case $f in $T/aar/*) [ -d $d/res ] && S="$S -S $d/res"
    PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)";; esac
done
if [ -n "$JET" ]; then
  java -cp "$T/jetifier/*" build/Jetify.java $JET
  for j in $T/jet-out/*.jar; do mv $j $T/aar-x/$(basename $j .jar)/classes.jar; done
  rm -rf $T/jet-in $T/jet-out
fi
for f in $NEW; do
  n=$(basename $f .aar); d=$T/aar-x/$n; dest=$T/classes; case $f in $T/aar-test/*) dest=$T/test-classes;; esac
  mkdir -p $dest; [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -x 'META-INF/*' -d $dest
  touch $d/.done
done

# sources in the build
rm -rf $T/src; mkdir -p $T/src
EXCL=$(for p in $NOTYET; do printf '%s\n' "$p"; done)
# tests follow the same list: a test in a package that is not yet built is left out too
rm -rf $T/test-src; mkdir -p $T/test-src
for root in src/main/java stubs src/test/java; do
  [ -d $root ] || continue
  dest=$T/src; [ $root = src/test/java ] && dest=$T/test-src
  (cd $root && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
    skip=""
    while read -r p; do [ -n "$p" ] && case "$f" in "$p"|"$p"/*) skip=1; break;; esac; done <<< "$EXCL"
    [ -n "$skip" ] && continue
    mkdir -p "$dest/$(dirname "$f")"; ln -sf "$PWD/$root/$f" "$dest/$f"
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
