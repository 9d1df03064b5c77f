#!/usr/bin/env bash
# Unpacks the Android archives that Maven copied to target/aar-files (their classes into
# target/classes), then makes R (for com.example and for each archive's package) and the resource
# apk that Robolectric loads, with Debian's aapt, from src/main/res and the archives' res/, with
# src/main/assets as its assets.
set -euo pipefail
cd "$(dirname "$0")/.."
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true
  fi
done
out=target/generated-sources/r
rm -rf "$out" && mkdir -p "$out" target/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=(in.pelravex.lending.core)
for d in target/aar/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# The app's own files also read R as com.welbevia.provider.welbevia_android_provider.R.
extra=$(printf '%s\n' "${pkgs[@]}" com.welbevia.provider.welbevia_android_provider | sort -u | grep -vx com.example | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$out" -M src/main/AndroidManifest.xml "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F target/resources.apk
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.apk
android_custom_package=com.example
PROPS
