#!/usr/bin/env bash
# Links the app's and the AARs' resources with Debian's aapt into R sources and a resources .ap_,
# puts the AARs' classes on the class path and tells Robolectric where the app's files are.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes/com/android/tools
res=() pkgs=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither the API 30+ folders nor a few newer forms of values
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#(<dimen name="[^"]*">)[0-9.]+%</dimen>#\1 0dp</dimen>#g' {} +
  res+=(-S "$d/res")
done
# ids that the libraries' layouts use before they declare them
grep -rhoE '@id/[A-Za-z0-9_]+' $t/aar/*/res 2>/dev/null | sed 's#@id/##' | sort -u |
  awk 'BEGIN{print "<resources>"} {print "  <item type=\"id\" name=\"" $0 "\"/>"} END{print "</resources>"}' \
  > $t/aar/ids.xml
mkdir -p $t/aar/ids/values && mv $t/aar/ids.xml $t/aar/ids/values/
rm -rf $t/classes/META-INF
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S $t/aar/ids/ \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
root=$(pwd)
cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.pririlin.GeneralKnowledge
PROPS
