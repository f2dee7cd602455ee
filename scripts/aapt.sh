#!/usr/bin/env bash
# Makes R (for the app and every library package) and the resource APK that Robolectric loads,
# with Debian's aapt, from src/main/res and the resources of the unpacked AARs.
# Also puts each AAR's classes into target/classes, where javac, surefire and Robolectric see them.
set -euo pipefail
target="$1"; framework="$2"; base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"
args=(); pkgs=()
for file in "$target"/aar-deps/*.aar; do
  name="$(basename "$file" .aar)"; aar="$target/aar-unpacked/$name"
  [ -d "$aar" ] || { mkdir -p "$aar"; unzip -qo "$file" -d "$aar"; }
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$aar/res" ]; then
    rm -rf "$target/aar-res/$name"; cp -r "$aar/res" "$target/aar-res/$name"
    # aapt (v1) knows no <id name="x"/> and no android:lStar
    find "$target/aar-res/$name" -name '*.xml' -path '*values*' -exec \
      sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' -e '/android:lStar/d' {} +
    args+=(-S "$target/aar-res/$name")
  fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra="$(IFS=:; echo "${pkgs[*]}")"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"
