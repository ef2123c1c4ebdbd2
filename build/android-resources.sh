#!/usr/bin/env bash
# Unpacks the AndroidX/Material/Lottie/Play services AARs (classes into target/classes, test-only
# ones into target/test-classes), makes R for the app and every library package with Debian's aapt (aapt1),
# writes the resources apk and Robolectric's test_config.properties.
# Usage: android-resources.sh <project dir> <framework-res.apk> <app package>
set -euo pipefail
base="$1"; framework="$2"; app_package="$3"
target="$base/target"
unpacked="$target/aars/unpacked"
gen="$target/generated-sources/r"
genres="$target/generated-res"
rm -rf "$unpacked" "$gen" "$genres"
mkdir -p "$unpacked" "$gen" "$genres/raw" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/all/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$unpacked/$name"
  unzip -q -o "$aar" -d "$dir"
  out="$target/classes"
  [ -f "$target/aars/main/$name.aar" ] || out="$target/test-classes"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -x 'META-INF/*' -d "$out"; fi
  done
  if [ -d "$dir/res" ] && [ "$out" = "$target/classes" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#(<attr)[[:space:]]+format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
done

# R.raw.cv_haar_tree: OpenCV's frontal-face alt-tree cascade, taken from the natives jar.
natives_jar="$(ls "$target"/natives/opencv-*.jar | head -1)"
cascade="$(unzip -Z1 "$natives_jar" | grep 'haarcascades/haarcascade_frontalface_alt_tree.xml$' | head -1)"
unzip -p "$natives_jar" "$cascade" > "$genres/raw/cv_haar_tree.xml"

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" -S "$genres" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
