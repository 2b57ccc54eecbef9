#!/usr/bin/env bash
# Run by Maven (generate-sources): unzips the libraries that it fetched into target/libs, makes
# their aapt2-era resources readable by Debian's aapt1, links them with the app's resources into
# R classes (one per library package) and target/resources.ap_, and puts their classes on the
# class path.
set -euo pipefail
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes
for f in $t/libs/*.aar; do unzip -qo "$f" -d "$t/aar/$(basename "$f" .aar)"; done
sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  $(find $t/aar -path '*/res/values*/*.xml')
sed -i 's/"@id\//"@+id\//g' $(find $t/aar -path '*/res/layout*/*.xml')
res=() packages=()
for d in $t/aar/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
for j in $t/libs/*.jar $t/aar/*/classes.jar $t/aar/*/libs/*.jar; do
  [ -f "$j" ] && unzip -qo "$j" -d $t/classes
done
for f in $t/test-libs/*.aar; do unzip -p "$f" classes.jar > $t/monitor.jar; unzip -qo $t/monitor.jar -d $t/test-classes; done
