#!/usr/bin/env bash
# Android archives for a Maven build, called by pom.xml: unpacks each AAR that Maven copied, puts
# its classes.jar and libs/*.jar into the classes folder, then makes R.java (the app's and each
# library's) and the resource APK that Robolectric reads, with Debian's aapt, from src/main/res
# and the res/ of every AAR.
# Usage: aar.sh AAR_FILES_DIR TARGET_DIR CLASSES_DIR
set -euo pipefail
files=$1 target=$2 classes=$3
base=$(cd "$(dirname "$0")/.." && pwd)
res=(-S "$base/src/main/res")
packages=()
rm -rf "$target/generated-sources/r"
mkdir -p "$classes" "$target/generated-sources/r"
for aar in "$files"/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  [ -d "$dir/res" ] || continue
  # Debian's aapt (aapt1) rejects a format on a framework attribute that a styleable only names
  # (ConstraintLayout 2's android:alpha): drop the format, the framework attribute keeps its own.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec \
    sed -i -E 's/<attr format="[a-z|]*" name="(android:[A-Za-z]+)"/<attr name="\1"/g' {} +
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
