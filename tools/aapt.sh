#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar and target/aar-test:
# unpacks them, puts their classes where javac, kotlinc and the tests see them, then runs Debian's aapt over
# the app's and the libraries' resources to make target/resources.ap_ and every R class, and tells
# Robolectric where the resource package and manifest are.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
t=$PWD/target
gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$t/classes" "$t/test-classes/com/android/tools"

for aar in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
    rm -rf "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
done
for jar in "$t"/aar/*/classes.jar "$t"/aar/*/libs/*.jar; do
    unzip -qo "$jar" -d "$t/classes"
done
for jar in "$t"/aar-test/*/classes.jar; do
    unzip -qo "$jar" -d "$t/test-classes"
done

res=(-S src/main/res)
packages=()
for dir in "$t"/aar/*/; do
    if [ -d "$dir/res" ]; then
        # aapt 1 takes ids in values files only as items, framework attributes in styleables only
        # without a format, and ids in layouts only once defined (@+id defines where needed).
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

# The framework's resources of API 31 (android-all 12): AndroidX core 1.7+ needs android:lStar.
rm -f "$t/resources.ap_"
(cd "$t/framework" && rm -f ../framework.apk && zip -q ../framework.apk AndroidManifest.xml resources.arsc)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I "$t/framework.apk" -J "$gen" -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" 2>&1 | grep -v 'nothing matches overlay' || true
[ -f "$t/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.freevpn.fast.tunnelvpn
PROPS
