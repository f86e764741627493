#!/usr/bin/env bash
# Puts the AAR libraries' classes where javac, kotlinc and the tests find them, and runs Debian's
# aapt over the app's and the libraries' resources: R.java and the resource apk for Robolectric.
# Arguments: the build directory and framework-res.apk.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
stamp=$target/aar.stamp
if [ ! -f "$stamp" ] || [ "$base/pom.xml" -nt "$stamp" ]; then
  rm -rf "$target/aar"
  mkdir -p "$target/aar" "$target/classes" "$target/test-classes"
  for aar in "$target"/libs/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$target/aar/$name
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    if [ -f "$target/libs/main/$name.aar" ]; then dest=$target/classes; else dest=$target/test-classes; fi
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; fi
      # kotlinc finds top-level functions through the .kotlin_module files; Coil finds fetchers through META-INF/services.
      if [ -f "$jar" ]; then unzip -q -o "$jar" 'META-INF/*.kotlin_module' 'META-INF/services/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    # Only the main libraries' resources are linked into the app.
    if [ ! -f "$target/libs/main/$name.aar" ]; then rm -rf "$out/res"; fi
  done
  touch "$stamp"
fi
# aapt v1 reads neither aapt2's <id> tag nor folders and attributes newer than its framework (API 29).
resargs=()
packages=()
for out in "$target"/aar/*/; do
  [ -f "$target/libs/main/$(basename "$out").aar" ] || continue
  if [ -d "$out/res" ]; then
    find "$out/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$out/res" -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<item name="android:(lStar|windowSplashScreen[A-Za-z]*|windowLayoutInDisplayCutoutMode|fontVariationSettings|forceDarkAllowed|windowLightNavigationBar)"/d' \
      -e '/<attr name="android:(lStar|windowSplashScreen[A-Za-z]*)"/d' \
      -e 's/ android:(lStar|windowSplashScreen[A-Za-z]*)="[^"]*"//g' {} +
    resargs+=(-S "$out/res")
  fi
  if [ -s "$out/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resargs[@]}" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.sydavio.aerial
CONF
