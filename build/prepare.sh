#!/usr/bin/env bash
# Build step (phase generate-sources): unpacks the AARs onto the class path, copies src/main/java
# less the paths in build/left-out.txt into target/src-main, links the resources with aapt into
# R classes and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
T=$(cd "$1" && pwd)
B=$(pwd)

# 1. AARs: classes.jar (and libs/*.jar) onto the class path, once
for kind in aar-files aar-test-files; do
  out="$T/classes"; [ "$kind" = aar-test-files ] && out="$T/test-classes"
  mkdir -p "$out"
  for a in "$T/$kind"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aar/$(basename "$a" .aar)"
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'
    done
    touch "$d/.done"
  done
done

# 2. the sources that compile: src/main/java less the left-out paths (a line: a file or a folder)
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
(cd src/main/java && find . -type f | sed 's|^\./||' | sort) |
  awk 'NR==FNR { sub(/[ \t\r]+$/, ""); if ($0 != "" && $0 !~ /^#/) { sub(/\/$/, ""); skip[n++] = $0 }; next }
       { for (i = 0; i < n; i++) if ($0 == skip[i] || index($0, skip[i] "/") == 1) next; print }' \
       "${LEFT_OUT:-build/left-out.txt}" - > "$T/src-main.list"
tar -C src/main/java -cf - -T "$T/src-main.list" | tar -C "$T/src-main" -xf -

# 3. resources: the app's first, then each AAR's; R for the app's and every library package
res=(-S src/main/res); pk=(com.galvirex.imagegallery.library io.rong.contactcard com.android.commonui com.viewpagerindicator com.common.android.lib.business com.misavan.common_business_lib)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$T/generated-sources/r"
as=(); [ -d src/main/assets ] && as=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${as[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pk[*]}")"

# 4. Robolectric reads the linked resources from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.misavan.android.espw
P

# 5. the stand-in native library (stubs/native) for this machine, on java.library.path
J=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$T/native"
gcc -shared -fPIC -O2 -I"$J/include" -I"$J/include/linux" stubs/native/native-lib.c -o "$T/native/libnative-lib.so"
