#!/bin/bash
# Run by Maven (generate-sources) with the build dir: puts the AARs' classes on the class path (test-only AARs on
# the test one) and links their resources with the app's into R sources and resources.ap_ (aapt2 from Debian).
set -e
B=$1 A=/usr/lib/android-sdk/build-tools/debian/aapt2
mkdir -p $B/classes $B/test-classes $B/x
for f in $B/aar/androidx.* $B/aar/com.google.* $(ls $B/aar/* | grep -v -e /androidx. -e /com.google.) $B/test-aar/*; do
  d=$B/x/$(basename $f .aar) o=$B/classes
  [[ $f == */test-aar/* ]] && o=$B/test-classes
  unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $o; done
  if [ -s $d/R.txt ] && [ $o = $B/classes ]; then
    [ ! -d $d/res ] || [ $d.zip -nt $f ] || $A compile --dir $d/res -o $d.zip
    [ ! -f $d.zip ] || R="$R -R $d.zip"
    P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  fi
done
$A compile --dir src/main/res -o $B/x/app.zip
$A link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay $R -R $B/x/app.zip --extra-packages ${P#:} --java $B/x/r -o $B/resources.ap_
diff -rq $B/x/r $B/generated-sources/r >/dev/null 2>&1 || { rm -rf $B/generated-sources/r; mkdir -p $B/generated-sources; mv $B/x/r $B/generated-sources; }
