#!/usr/bin/env bash
# Unzips each library's classes into target/classes and links all resources into R classes and an apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; mkdir -p $T/classes $T/aapt $T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
libs=(); pkgs=()
for f in $T/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p $T/aar/$n; unzip -qo "$f" "classes.jar" "res/*" "AndroidManifest.xml" -d $T/aar/$n 2>/dev/null || true; done
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module; two libraries
  # may use the same file name (rxbinding3 and rxbinding4), so each is kept under its AAR's name.
  if [ -f "$d/classes.jar" ]; then mkdir -p $T/classes/META-INF
    for m in $(unzip -Z1 "$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null); do unzip -p "$d/classes.jar" "$m" > "$T/classes/META-INF/$n.${m#META-INF/}"; done; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  # Debian's framework is API 29: resources for API 30+ name framework values it lacks
  # and core's android:lStar (API 31): an API 26 attribute takes its place, so the styleable keeps its indices
  rm -rf "$d"/res/*-v3[0-9]*
  [ -f "$d/res/values/values.xml" ] && sed -i 's|<attr name="android:lStar"/>|<attr name="android:fontVariationSettings"/>|' "$d/res/values/values.xml"
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o $T/aapt/$n.zip; libs+=(-R $T/aapt/$n.zip); fi
done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml "${libs[@]}" -R $T/aapt/app.zip --auto-add-overlay --stable-ids build/stable-ids.txt \
  --java $T/generated-sources/r --extra-packages "$extra" -o $T/resources.ap_
# libraries read the styleable index under lStar's own name: the same index, next to the stand-in's
find $T/generated-sources/r -name R.java -exec sed -i 's/^\( *public static final int ColorStateListItem_android_\)fontVariationSettings=\(.*\);/&\n\1lStar=\2;/' {} +
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.privolor.wavesome.ai.image.generator
P
