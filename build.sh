#!/bin/sh -e
# Builds the app as Gradle would (no Android SDK here) and starts it under Robolectric.
mkdir -p target/gen && cd target
[ -d package ] || tar xzf "$(npm pack -q @capacitor/android@4.8.2)"
c=package/capacitor/src/main
printf '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>%s</dependencies></project>' "$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.4.0 aar org.apache.cordova framework 10.1.1 aar junit junit 4.13.2 jar org.robolectric robolectric 4.18.1 jar org.robolectric android-all 14-robolectric-10818077 jar)" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
for a in lib/*.aar; do unzip -qod "${a%.aar}" "$a"; done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
a=lib/android-all-14-robolectric-10818077.jar
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -A ../src/main/assets -A $c/assets -S ../src/main/res -S $c/res $(printf -- '-S %s ' lib/*/res) -I $a -J gen -F app.apk --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | tr '\n' :)
p=$(echo lib/*.jar lib/*/classes.jar classes ../src/test/resources | tr ' ' :)
javac -d classes -cp $p $(find ../src/*/java $c/java gen -name '*.java')
exec java -cp $p org.junit.runner.JUnitCore com.ixnoro.taskmanager.MainActivityTest
