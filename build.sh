set -e
npm ci
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
c=node_modules/@capacitor/android/capacitor/src/main
s="-S $c/res"
p=
for a in $(tr : '\n' < target/cp | grep aar$); do
  d=target/$(basename $a)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && s="$s -S $d/res"
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' target/*.aar/res/values/values.xml
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $s -A src/main/assets -A $c/assets \
  -I $(tr : '\n' < target/cp | grep android-all) -J target/r -F target/resources.ap_ \
  --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -nowarn -d target/classes -cp target/classes:$(cat target/cp) $(find $c/java target/r -name '*.java')
