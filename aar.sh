#!/bin/sh
# Run by exec-maven-plugin (generate-sources) after maven-dependency-plugin copied every AAR to
# target/aars/<scope>/. Puts each AAR's classes.jar on the class path (compile scope -> target/classes,
# test scope -> target/test-classes) and runs aapt, which writes R.java for the app and for each library
# with resources, and the resource apk that Robolectric loads (test_config.properties names it).
set -eu
cd "$(dirname "$0")"
rm -rf target/aar target/generated-sources/r
mkdir -p target/classes target/test-classes target/generated-sources/r
S="-S src/main/res" P=""
for aar in target/aars/*/*.aar; do
  d=target/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  case "$aar" in target/aars/test/*) out=target/test-classes ;; *) out=target/classes ;; esac
  unzip -qo "$d/classes.jar" -d "$out"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk ${P:+--extra-packages ${P#:}} \
  -J target/generated-sources/r -F target/app.apk
