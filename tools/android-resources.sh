#!/usr/bin/env bash
# Links the app's resources with those of every AAR through Debian's aapt, against Debian's framework-res.apk:
# writes the app's R, a lean R for each AAR package, and the resource APK that Robolectric loads.
# Also puts each AAR's classes.jar on the class path (unpacked into target/classes).
# usage: android-resources.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 out=$2 framework=$3
aars=$out/aars gen=$out/generated-sources/r
mkdir -p "$aars" "$out/classes" "$out/generated-res/ids/values"
rm -rf "$gen"; mkdir -p "$gen"

resdirs=()
for f in "$out"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d=$aars/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || true; done
  fi
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
done

app=("$base/src/main/res")
[ -d "$base/stubs/res" ] && app+=("$base/stubs/res")

# aapt 1 does not collect @+id before it resolves @id: declare every @+id up front.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${app[@]}" "$aars"/*/res 2>/dev/null | sed 's/@+id\///' | sort -u \
    | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$out/generated-res/ids/values/ids.xml"

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
appres=(); for r in "${app[@]}"; do appres+=(-S "$r"); done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${appres[@]}" "${resdirs[@]}" -S "$out/generated-res/ids" "${assets[@]}" \
  -I "$framework" -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_"

# A lean R for each AAR package: its own symbols, with the final ids of the link above.
for d in "$aars"/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] || continue
  dir=$gen/${pkg//.//}; mkdir -p "$dir"
  cat "$d/R.txt" >> "$dir/R.txt.part"
  echo "$pkg" >> "$out/aar-packages.txt.tmp"
done
sort -u "$out/aar-packages.txt.tmp" 2>/dev/null > "$out/aar-packages.txt" || true
rm -f "$out/aar-packages.txt.tmp"
while read -r pkg; do
  dir=$gen/${pkg//.//}
  [ -f "$dir/R.java" ] && { rm -f "$dir/R.txt.part"; continue; }
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); final[k] = v; next }
    { k = $2 " " $3; if (seen[k]++) next; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if (k in final) v = final[k]
      cls[$2] = cls[$2] "    public static " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (c in cls) print "  public static final class " c " {\n" cls[c] "  }"
      print "}" }' "$out/R.txt" "$dir/R.txt.part" > "$dir/R.java"
  rm -f "$dir/R.txt.part"
done < "$out/aar-packages.txt"
