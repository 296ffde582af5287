#!/usr/bin/env bash
# Starts a MIDlet of this project in the MicroEmulator window at 240x400, with the
# push mail stand-in on 127.0.0.1:8181 as the phone's HTTP proxy.
# Usage: ./start.sh [Templet.RomanticShayariSMS (default) | CyveNor.EmailLibrary]
set -e
cd "$(dirname "$0")"
mvn -q -B compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt
cp="target/classes:$(cat target/classpath.txt)"
java -cp "$cp" push.PushMailServer 8181 &
trap 'kill $!' EXIT
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8181 -cp "$cp" org.microemu.app.Main \
	--usesystemclassloader --resizableDevice 240 400 "${1:-Templet.RomanticShayariSMS}"
