#!/bin/bash
# The program's start: builds it, then runs co.renmetor.start.StartMain (src/test/kotlin) under
# Robolectric with the steps given as arguments, e.g.
#   bash start.sh print shot:/tmp/start.png "tap:Log in" print
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q install -DskipTests
mvn -B -q -pl build/app dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt >/dev/null
exec java --add-opens=java.base/java.io=ALL-UNNAMED -XX:CompileCommand=quiet '-XX:CompileCommand=exclude,android.database.sqlite.SQLiteProgram::<init>' -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=build/app/target/native -Xmx3g -Drenmetor.dns.v4=127.0.0.1 -Drenmetor.dns.v6=::1 -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=1 \
  -cp "build/app/target/test-classes:build/app/target/classes:$(cat build/app/target/test-classpath.txt)" \
  co.renmetor.start.StartMain "$@"
