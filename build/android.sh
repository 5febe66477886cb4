#!/usr/bin/env bash
# Build step, run by Maven in generate-sources (pom.xml, maven-antrun-plugin):
#  - unpacks the AARs that Maven copied to target/aars (Jetifier first where a library still uses
#    android.support) and puts their classes on the class paths,
#  - compiles and links the libraries' and the app's resources with Debian's aapt2 against
#    framework-res.apk, giving target/resources.ap_ (resources and assets) and target/R.txt,
#  - compiles R for the app and for each library package into target/classes,
#  - writes the test config through which Robolectric finds the manifest and the resources.
# $1: the antrun plugin's class path (holds Jetifier).
set -euo pipefail
cd "$(dirname "$0")/.."
PLUGIN_CP="$1"
T="$PWD/target"
FW=/usr/share/android-framework-res/framework-res.apk
AAPT=aapt2
mkdir -p "$T/aar" "$T/aapt" "$T/classes" "$T/test-classes" "$T/aars/jetified"

# 1. AARs still built against android.support
todo=()
for a in "$T"/aars/main/io.github.scwang90.*.aar; do
  out="$T/aars/jetified/$(basename "$a")"
  [ -f "$out" ] || todo+=("$a" "$out")
done
if [ ${#todo[@]} -gt 0 ]; then java -cp "$PLUGIN_CP" build/Jetify.java "${todo[@]}"; fi

# 2. unpack, classes onto the class paths
unpack() { # aar, classes dir
  local name dir
  name=$(basename "$1" .aar); dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"; touch "$dir/.done"
  fi
  if [ ! -f "$2/.aar-$name" ]; then
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
    touch "$2/.aar-$name"
  fi
}
libs=()
for a in "$T"/aars/main/*.aar; do
  case "$(basename "$a")" in io.github.scwang90.*) a="$T/aars/jetified/$(basename "$a")";; esac
  unpack "$a" "$T/classes"
  libs+=("$(basename "$a" .aar)")
done
for a in "$T"/aars/test/*.aar; do unpack "$a" "$T/test-classes"; done

# 3. resources: each library's, then the app's (last, so it overrides)
link=(link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay
      --java "$T/r-java" --output-text-symbols "$T/R.txt" -o "$T/resources.ap_")
for n in "${libs[@]}"; do
  if [ -d "$T/aar/$n/res" ]; then
    [ -f "$T/aapt/$n.zip" ] || $AAPT compile --dir "$T/aar/$n/res" -o "$T/aapt/$n.zip"
    link+=(-R "$T/aapt/$n.zip")
  fi
  [ -d "$T/aar/$n/assets" ] && link+=(-A "$T/aar/$n/assets")
done
if [ -d src/main/res ]; then
  rm -f "$T/aapt/app.zip"
  $AAPT compile --dir src/main/res -o "$T/aapt/app.zip"
  link+=(-R "$T/aapt/app.zip")
fi
[ -d src/main/assets ] && link+=(-A src/main/assets)
rm -rf "$T/r-java"; mkdir -p "$T/r-java"
$AAPT "${link[@]}"

# 4. R classes: the app's from aapt2, each library's from its R.txt names with the app's ids
if ! cmp -s "$T/R.txt" "$T/aapt/R.txt.built" || [ ! -f "$T/classes/com/galrilin/ofmom/R.class" ]; then
  python3 build/library_r.py "$T/R.txt" "$T/r-java" "${libs[@]/#/$T/aar/}"
  find "$T/r-java" -name R.java > "$T/aapt/r-sources"
  javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/aapt/r-sources"
  cp "$T/R.txt" "$T/aapt/R.txt.built"
fi

# 5. where Robolectric finds the app
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.galrilin.ofmom
PROPS
