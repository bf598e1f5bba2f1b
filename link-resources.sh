#!/usr/bin/env bash
# Links target/resources.ap_ with Debian's aapt2 from the res/ of every AAR in target/aar, against the
# android.jar given as $1, keeping each drawable and layout at the id that b.a.e and b.a.g give it.
# Unzips each AAR's classes.jar into target/aar-classes, which surefire puts on the class path, and
# compiles there the R classes of the AARs' packages, with the same ids.
set -euo pipefail
t=target
rm -rf $t/aar-x $t/aar-classes $t/res $t/r-java && mkdir -p $t/aar-x $t/aar-classes $t/res
for type in e:drawable g:layout; do
  sed -n 's/.* int \([a-z0-9_]*\) = \([0-9]*\);/\1 \2/p' src/main/java/b/a/${type%%:*}.java |
    while read -r name id; do printf 'b.a:%s/%s = 0x%08x\n' "${type#*:}" "$name" "$id"; done
done > $t/stable-ids.txt
zips=()
packages=()
for aar in $t/aar/*.aar; do
  x=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$x"
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml"))
  [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d $t/aar-classes
  if [ -d "$x/res" ]; then
    aapt2 compile --dir "$x/res" -o "$t/res/${x##*/}.zip"
    zips+=(-R "$t/res/${x##*/}.zip")
  fi
done
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids $t/stable-ids.txt -o $t/resources.ap_ "${zips[@]}" \
  --java $t/r-java --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn -d $t/aar-classes $(find $t/r-java -name R.java)
