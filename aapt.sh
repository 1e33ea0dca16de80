#!/bin/bash
# Run by Maven (generate-sources) after dependency:copy-dependencies put the AARs in target/aar:
# unpacks them, puts their classes in target/classes, makes their res digestible for Debian's aapt
# (v1, Android 10), links app + AAR res into target/resources.ap_ and R.java files for every package.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk T=target A=target/aars GEN=target/generated-sources/r
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  echo "aapt.sh: installing aapt android-framework-res unzip (Debian apt, needs root)"
  { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null; } \
    || { echo "aapt.sh: ERROR: could not install aapt/android-framework-res/unzip" >&2; exit 1; }
fi
rm -rf $A $GEN; mkdir -p $A $GEN $T/classes $T/test-classes/com/android/tools
for f in $T/aar/*.aar; do
  d=$A/$(basename $f .aar); unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/classes; done
  [ -d $d/res ] || continue
  rm -rf $d/res/*-v3?   # API 30+ alternatives name attrs/colors that aapt's API 29 framework lacks
  find $d/res -name '*.xml' -print0 | xargs -0 -r perl -e '
    my %m; for my $f (grep m{/values[^/]*/}, @ARGV) { open my $h, "<", $f;
      while (<$h>) { $m{$1} = $2 while m{<macro name="([^"]+)">([^<]*)</macro>}g } }
    for (1..5) { s{\@macro/([\w.]+)}{$m{$1} // die "macro $1"}ge for values %m }
    $^I = "";
    while (<>) {
      s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;                      # aapt2 <macro>: inline it
      s{\@macro/([\w.]+)}{$m{$1} // die "macro $1"}ge;
      if ($ARGV =~ m{/values[^/]*/}) {
        s{<id name=}{<item type="id" name=}g;                            # aapt v1 has no <id> tag
        s{(<attr) format="[^"]*" (name="android:)}{$1 $2}g;              # no format on android: attrs
        s{(<attr name="android:[^"]*") format="[^"]*"}{$1}g;
        s{<attr name="android:lStar"\s*/>}{}g;                           # API 31; aliased in R below
        s{<dimen name="([^"]+)">([-\d.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      } else { s{"\@id/}{"\@+id/}g }                                     # forward @id refs
      print }' 
done
rm -rf $T/classes/META-INF
RES=$(for r in $A/*/res; do printf -- ' -S %s' $r; done)
PKGS=$( { grep -ho '\bpackage="[^"]*"' $A/*/AndroidManifest.xml | cut -d'"' -f2; echo com.tencent.qcloud.tuikit.tuichat; echo com.tencent.qcloud.tuikit.timcommon; } | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  --extra-packages $PKGS -J $GEN -F $T/resources.ap_
# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar: alias it to app:lStar
find $GEN -name R.java -exec perl -pi -e \
  's/(public static final int ColorStateListItem_lStar = (\d+);)/$1 public static final int ColorStateListItem_android_lStar = $2;/' {} +
# Robolectric reads this from the test class path (DefaultManifestFactory)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" "$PWD/src/main/assets" \
  > $T/test-classes/com/android/tools/test_config.properties
