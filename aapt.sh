#!/bin/bash
# Run by Maven (generate-sources) after dependency:copy-dependencies put every AAR under $1/aar.
set -euo pipefail
cd "$(dirname "$0")"
B=${1:-$PWD/target}; AAR=$B/aar GEN=$B/generated-sources/aapt APK=$B/app-resources.ap_ APP_SRC=$B/generated-sources/app
mkdir -p "$B/classes" "$B/test-classes/com/android/tools"
# 1. unzip each AAR beside itself, its classes.jar + libs/*.jar into target/classes
for f in $(find "$AAR" -name '*.aar' | sort); do
  d=${f%.aar}; [ -f "$d.unpacked" ] && continue
  rm -rf "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$B/classes"; done
  if [ -d "$d/res" ]; then  # aapt v1 can't read these aapt2-isms:
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d.unpacked"
done
# 2. aapt: app res first (wins), then every AAR's res; packages of AARs that have resources
res_args=(-S src/main/res) pkgs=()
for m in $(find "$AAR" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m"); [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)"); fi
done
APP_PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F "$APK"
# 3. one full R (app package, inner classes made non-final); each library package gets a tiny R whose
#    inner classes extend the app's, so R.attr.x of a library resolves through the superclass
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
types=$(grep -o 'public static class [a-z_]*' "$APP_R" | awk '{print $4}')
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
# 4. the app's sources, less those build-excludes.txt names (paths under src/main/java; globs allowed)
rm -rf "$APP_SRC"; mkdir -p "$APP_SRC"; cp -r src/main/java/. "$APP_SRC/"
{ grep -v '^\s*\(#\|$\)' "${2:-build-excludes.txt}" || true; } | while read -r p; do (cd "$APP_SRC" && rm -f $p); done
# 5. tell Robolectric (binary resources mode) where the resources are
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
P
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} R packages"
