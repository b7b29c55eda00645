#!/bin/sh -e
npm i --no-save @capacitor/android@3.9.0
C=node_modules/@capacitor/android/capacitor/src/main
T=target
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/lib
aapt2 compile --dir $C/res -o $T/res.zip
for a in $T/lib/*.aar; do
    d=$T/$(basename $a .aar)
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $T/classes
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
    [ ! -d $d/res ] || { aapt2 compile --dir $d/res -o $d.zip; Z="$Z $d.zip"; }
done
aapt2 link -o $T/app.ap_ -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
    --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} $T/res.zip $Z
javac -d $T/classes -cp "$T/classes:$T/lib/*" $(find src/main/java $C/java $T/gen -name '*.java')
mvn -q test -Dmaven.main.skip
