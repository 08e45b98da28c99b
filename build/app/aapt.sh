#!/bin/bash
# Runs Debian's aapt (v1): R.java for co.renmetor, every package the code imports R from, and every
# AAR package; packages target/resources.ap_; writes Robolectric's test_config.properties.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")"
APP_DIR=$PWD
TOP=$(cd ../.. && pwd)
TOOLS=$APP_DIR/../tools
OUT=target
R_DIR=$OUT/generated-sources/r
CFG_DIR=$OUT/generated-test-resources/robolectric/com/android/tools
AAR_DIRS=$(ls -d ../aar-libs/target/aars/* ../aar-test-libs/target/aars/* 2>/dev/null || true)
[ -n "$AAR_DIRS" ] || { echo "aapt.sh: no unpacked AARs found (build aar-libs first)"; exit 1; }
rm -rf "$R_DIR" "$OUT/aapt-res"; mkdir -p "$R_DIR" "$CFG_DIR" "$OUT/aapt-res"

aapt dump resources "$FRAMEWORK_RES" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $OUT/fw-attrs.txt
: > $OUT/dropped-attrs.txt
# Debian's aapt (v1) knows no res/navigation: the graphs are packaged as xml resources, and each R
# gets a class navigation whose ids are those xml ids (NavInflater reads any XML resource)
rm -rf "$OUT/app-res"; cp -r "$TOP/src/main/res" "$OUT/app-res"
NAV_GRAPHS=""
if [ -d "$OUT/app-res/navigation" ]; then
  mkdir -p "$OUT/app-res/xml"
  for g in "$OUT/app-res/navigation"/*.xml; do
    NAV_GRAPHS="$NAV_GRAPHS $(basename "$g" .xml)"
    sed 's#"@id/#"@+id/#g' "$g" > "$OUT/app-res/xml/$(basename "$g")" && rm "$g"
  done
  rmdir "$OUT/app-res/navigation"
  # a layout's reference to a graph (app:navGraph="@navigation/NAME") points at its xml resource
  grep -rl '@navigation/' "$OUT/app-res" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
RES_ARGS=(-S "$OUT/app-res")
# the project's packages that import R (one R each, all with the same ids)
PKGS=$(grep -rhoE "^import [a-zA-Z0-9_.]+\.R(\.[a-z]+)?( as [A-Za-z0-9_]+)?;?\s*$" "$OUT/included-src" "$TOP/stubs/src" 2>/dev/null \
  | sed -E 's/^import //;s/( as [A-Za-z0-9_]+)?;?\s*$//;s/\.R(\.[a-z]+)?$//' | grep -E '^(co\.renmetor|com\.garbeno)' | grep -vx co.renmetor | sort -u | paste -sd: - || true)
for d in $AAR_DIRS; do
  name=$(basename "$d")
  if [ -d "$d/res" ]; then
    python3 "$TOOLS/aapt1_res_fix.py" "$d/res" "$OUT/aapt-res/$name" $OUT/fw-attrs.txt $OUT/dropped-attrs.txt
    [ -d "$OUT/aapt-res/$name" ] && RES_ARGS+=(-S "$OUT/aapt-res/$name")
  fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
done
PKGS=${PKGS#:}
# the AARs' assets (libphonenumber-android's metadata, ...), merged into one folder for aapt's -A
rm -rf "$OUT/aar-assets"; mkdir -p "$OUT/aar-assets"
for d in $AAR_DIRS; do [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/aar-assets/"; done

aapt package -f -m --auto-add-overlay \
  -M "$TOP/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -A "$OUT/aar-assets" \
  -J "$R_DIR" \
  --extra-packages "$PKGS" \
  -F "$OUT/resources.ap_"

# styleable attrs dropped for aapt1 (android:lStar, API 31): alias Foo_android_lStar to Foo_lStar so that
# library code (e.g. ColorStateListInflaterCompat) still links
while read -r s attr; do
  [ -n "$s" ] || continue
  find "$R_DIR" -name R.java -print0 | xargs -0 sed -i -E \
    "s/^(\s*public static (final )?int ${s}_${attr} *= *([0-9]+);)/\1\n        public static final int ${s}_android_${attr} = \3;/"
done < $OUT/dropped-attrs.txt

if [ -n "$NAV_GRAPHS" ]; then
  fields=""
  for g in $NAV_GRAPHS; do fields="$fields        public static final int $g = xml.$g;\n"; done
  find "$R_DIR" -name R.java -print0 | xargs -0 sed -i "s/^public final class R {/public final class R {\n    public static final class navigation {\n$fields    }/"
fi

cat > "$CFG_DIR/test_config.properties" <<PROPS
android_merged_manifest=$TOP/src/main/AndroidManifest.xml
android_resource_apk=$APP_DIR/$OUT/resources.ap_
android_custom_package=co.renmetor
PROPS
echo "aapt.sh: $(echo "$PKGS" | tr ':' '\n' | wc -l) R packages, $(( ${#RES_ARGS[@]} / 2 )) res dirs"
