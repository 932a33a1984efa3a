#!/bin/bash
# Unpacks the AARs that Maven copied into $T/aars (classes onto the class path, res/ for aapt)
# and makes R with Debian's aapt: once for the app, then the same ids under each AAR package
# whose classes read an R; last the resource package that Robolectric loads.
set -e
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$T/classes" "$T/aar-test-classes" "$T/generated-sources/r"
unpack() { # aar-folder class-folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aar/$(basename "$a" .aar)"
    if [ ! -f "$d.done" ]; then
      rm -rf "$d"; mkdir -p "$d" && unzip -q -o "$a" -d "$d"
      if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$2" || [ $? = 11 ]; fi
      touch "$d.done"
    fi
  done
}
unpack "$T/aars" "$T/classes"
unpack "$T/aars-test" "$T/aar-test-classes"
RES=(-S "$B/src/main/res")
seen=" "  # one AAR may stand under two file names (with and without its group): give its res once
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$seen" in *" $pkg "*) continue ;; esac
  seen="$seen$pkg "; RES+=(-S "$d/res")
done
stamp="$T/generated-sources/r.stamp"
new=$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$B/src/main/assets" "$T/aar" -maxdepth 1 -newer "$stamp" 2>/dev/null | head -1; find "$B/src/main/res" "$B/src/main/assets" -newer "$stamp" 2>/dev/null | head -1)
if [ -f "$stamp" ] && [ -z "$new" ]; then exit 0; fi
AAPT=(aapt package -f -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" --auto-add-overlay
      -I /usr/share/android-framework-res/framework-res.apk)
[ -d "$B/src/main/assets" ] && AAPT+=(-A "$B/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r/app"
"${AAPT[@]}" --custom-package wlp.zz.wlp_led_app -J "$T/generated-sources/r/app" -F "$T/resources.ap_"
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  out="$T/generated-sources/r/$pkg"; [ -d "$out" ] && continue; mkdir -p "$out"
  sed "s/^package wlp\.zz\.wlp_led_app;/package $pkg;/" "$T/generated-sources/r/app/R.java" > "$out/R.java"
done
touch "$stamp"
