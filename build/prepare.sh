#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes R with aapt (see shared/BUILD.md).
#   $1: the build directory; $2: framework-res.apk
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aar-work
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

# dagger-android is compiled against android.support.*: rewrite those references to androidx.
remap() {
  java -cp "$target/tools/asm-9.7.jar:$target/tools/asm-commons-9.7.jar" "$base/build/Remap.java" "$1" "$2"
}

res_args=(); packages=()
unpack() { # $1 aar, $2 classes dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar); dir=$work/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [[ $name == dagger-android* ]] && [ -f "$dir/classes.jar" ]; then
      remap "$dir/classes.jar" "$dir/classes-x.jar" && mv "$dir/classes-x.jar" "$dir/classes.jar"
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF'
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF'; done
  return 0
}

for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=$work/$(basename "$aar" .aar)
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}:example.test.phong.core:app:app.collage.nav")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --custom-package com.altador.collagemaker --extra-packages "$extra" \
  -J "$target/generated-sources/aapt" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.altador.collagemaker
PROPS
