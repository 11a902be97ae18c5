#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied on the class paths and makes R and the resource
# package (target/resources.ap_, read by Robolectric) with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/test-classes target/generated-sources/r target/aar/x
res=() packages=()
for aar in target/aar/main/*.aar target/aar/test/*.aar; do
  name=$(basename "$aar" .aar) out=target/classes
  case "$aar" in target/aar/test/*) [ -e "target/aar/main/$name.aar" ] && continue; out=target/test-classes;; esac
  dir=target/aar/x/$name
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'; done
  [ "$out" = target/classes ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
r=target/generated-sources/r/com/jalvivio/schoolapp/R.java
before=$(cat "$r" 2>/dev/null | md5sum)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J target/generated-sources/r -F target/resources.ap_
# javac inlines the ids: when they change, everything of the app's is compiled again.
[ "$before" = "$(md5sum < "$r")" ] || rm -rf target/classes/com/jalvivio target/test-classes/com target/maven-status
