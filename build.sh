set -e
mvn -q dependency:copy-dependencies
sed -nE '1i<resources>
$a</resources>
/class/h;/int/{G;s/.*int (.*) = (.*);.*class (.*) \{/<public type="\3" name="\1" id="\2"\/>/;s/"id" name=("\w*").*/&<item type="id" name=\1\/>/;p}' src/main/java/com/sellerex/books22920/R.java >src/main/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I target/dependency/android-all-*.jar -F target/app.apk
unzip -qo target/dependency/monitor-*.aar classes.jar -d target && unzip -qo target/classes.jar -d target/test-classes
mvn test "$@"
