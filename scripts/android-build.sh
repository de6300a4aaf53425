#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and makes, with Debian's
# aapt, R for the app and for every library package that has resources, and the resource
# package that Robolectric reads.
set -euo pipefail
base="$1"
target="$2"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r"

mkdir -p "$target/aars"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aars/$name"
  [ -f "$target/classes/.aar-$name" ] && continue
  rm -rf "$aar"
  unzip -qo "$file" -d "$aar"
  # Debian's aapt knows <item type="id"> but not the newer <id> tag, and its framework (API 29)
  # has no android:lStar.
  if [ -d "$aar/res" ]; then
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i -E -e '/<attr name="android:lStar"/d' -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  touch "$target/classes/.aar-$name"
done

res_args=()
packages=()
for aar in "$target"/aars/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=io.github.telrenia.riff.android
PROPS
