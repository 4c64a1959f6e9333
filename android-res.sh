#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR
# to target/aar-files. Compiles src/main/res + each AAR's res with Debian's aapt (v1, API 29
# framework) into target/resources.apk, puts the AARs' classes and the R classes into
# target/classes and tells Robolectric where the APK is. Needs: aapt android-framework-res unzip.
set -euo pipefail
B=${1:-.}; T=$B/target; RES=$B/src/main/res; MAN=$B/src/main/AndroidManifest.xml
A=$T/aar; G=$T/generated-res; R=$T/generated-sources/r
rm -rf "$A" "$G" "$R"; mkdir -p "$A" "$G/values" "$R" "$T/classes/com/android/tools"

# 1. unpack the AARs; their classes (and libs/*.jar) go straight into target/classes
mkdir -p "$A/0-app/res"; if [ -d "$RES" ]; then cp -r "$RES"/. "$A/0-app/res"; fi   # the app's res: sorted first
for f in "$T"/aar-files/*.aar; do
  d=$A/$(basename "$f" .aar); mkdir -p "$d"
  unzip -qo "$f" -d "$d" 'res/*' AndroidManifest.xml R.txt classes.jar 'libs/*.jar' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
done

# 2. turn AAPT2-era resources into what aapt v1 with the API 29 framework accepts
find "$A" -path '*/res/*' -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -prune -exec rm -rf {} +
cat "$A"/*/res/values/*.xml | sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s\|@macro/\1\\b\|\2\|g|p' \
  | sed 's/&/\\&/g' > "$T/macros.sed"
find "$A" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E -e '/<macro name=/d' \
  -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
  -e 's|<attr name="android:lStar"/>|<attr name="android_lStar"/>|g' \
  -e 's|<dimen name="([^"]*)">([^<]*%)</dimen>|<item name="\1" type="dimen">\2</item>|'
{ grep -rlZ '@macro/' "$A" || true; } | xargs -0 -r sed -i -f "$T/macros.sed"
find "$A" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r sed -i 's|"@id/|"@+id/|g'
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$G/values/compat.xml"

# 3. a hand-kept R.java keeps its ids: public.xml pins them (all but type 0x01, which aapt v1
#    reserves for attr; R.java says Theme_App for the style Theme.App, so names come from res/)
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAN" | head -1)
HAND_R=$B/src/main/java/${PKG//.//}/R.java
if [ -f "$HAND_R" ]; then
  # pinned: ids, and the other entries that res/ defines (R.java names more than the app uses)
  { find "$A/0-app/res" -type f ! -path '*/values*' | sed -E 's|.*/res/([a-z]+)[^/]*/([^./]+)[^/]*$|file \1 \2|'
    find "$A/0-app" -path '*/values*' -name '*.xml' -exec cat {} + 2>/dev/null || true; } | awk '
    f == 1 && $1 == "file" { def[$2 " " $3] = 1; next }
    f == 1 && match($0, /<(string|color|dimen|style|bool|integer|array|string-array|integer-array)[ ][^>]*name="[^"]*"/) {
      s = substr($0, RSTART + 1, RLENGTH - 1); ty = s; sub(/[ ].*/, "", ty); sub(/.*-array/, "array", ty)
      sub(/.*name="/, "", s); sub(/".*/, "", s); j = s; gsub(/\./, "_", j); def[ty " " j] = 1 }
    f == 1 && match($0, /<item[^>]*type="[^"]*"[^>]*name="[^"]*"/) { s = substr($0, RSTART, RLENGTH); ty = s
      sub(/.*type="/, "", ty); sub(/".*/, "", ty); sub(/.*name="/, "", s); sub(/".*/, "", s); def[ty " " s] = 1 }
    f == 1 && match($0, /name="[^"]*\.[^"]*"/) { n = substr($0, RSTART + 6, RLENGTH - 7); j = n; gsub(/\./, "_", j); real[j] = n }
    f == 2 && /static final class/ { t = $5 }
    f == 2 && /public static int [A-Za-z_]/ && t != "styleable" { gsub(/;/, "")
      if (int($6 / 65536) % 256 == 1) next
      if (t != "id" && !((t " " $4) in def)) next
      n = ($4 in real) ? real[$4] : $4
      printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, $6
      if (t == "id") printf "<item type=\"id\" name=\"%s\"/>\n", n }' f=1 - f=2 "$HAND_R" \
    | { echo '<resources>'; cat; echo '</resources>'; } > "$G/values/public.xml"
fi

# 4. aapt: first -S wins, so generated, then app, then libraries; R.txt gets the final ids
S=(-S "$G"); for d in "$A"/*; do if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi; done
if [ -d "$B/src/main/assets" ]; then S+=(-A "$B/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --non-constant-id -M "$MAN" \
  -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" \
  -J "$R" --output-text-symbols "$T" -F "$T/resources.apk"
if [ -f "$HAND_R" ]; then rm "$R/${PKG//.//}/R.java"; fi
# one R class per library package with the symbols of its R.txt, given the ids aapt chose
for d in "$A"/*/; do
  if [ ! -s "$d/R.txt" ]; then continue; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -f "$R/${p//.//}/R.java" ]; then continue; fi
  mkdir -p "$R/${p//.//}"
  awk -v pkg="$p" 'NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    { if ($2 != t) { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); if (($2 " " $3) in id) v = id[$2 " " $3]
      print "    public static " $1 " " $3 " = " v ";" }
    END { if (t != "") print "  }"; print "}" }' "$T/R.txt" "$d/R.txt" > "$R/${p//.//}/R.java"
done
find "$R" -name R.java -print0 | xargs -0 -r javac -nowarn -encoding UTF-8 -d "$T/classes"

# 5. Robolectric (binary resources) reads this from the class path
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath "$MAN")
android_resource_apk=$(realpath "$T/resources.apk")
android_custom_package=$PKG
EOF
