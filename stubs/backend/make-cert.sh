#!/bin/sh
# The server stand-in's hosts file and certificate. Writes ./hosts (every *.example host the app's sources call, plus
# WeChat's API host, all on 127.0.0.1; used with -Djdk.net.hosts.file) and backend.p12 (password "backend"): the
# server key ("server") and its certificate as a trusted entry ("ca"), naming every host of ./hosts. The JVM trusts
# it through -Djavax.net.ssl.trustStore=stubs/backend/backend.p12; Backend.java serves HTTPS with it.
# Run again when the sources call a new host name.
set -e
cd "$(dirname "$0")"
{
  echo "# The server stand-in's hosts file (made by make-cert.sh): the app's host names, all served by stubs/backend."
  echo "127.0.0.1 localhost"
  { grep -rhoE 'https?://[a-zA-Z0-9.-]+\.example' ../../src ../java 2>/dev/null | sed -E 's#https?://##'; echo api.weixin.qq.com; } \
    | sort -u | sed 's/^/127.0.0.1 /'
} > hosts
SAN="ip:127.0.0.1$(awk '!/^#/ && NF>1 {printf ",dns:%s", $2}' hosts)"
rm -f backend.p12 backend.cer
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=backend stand-in" -ext "SAN=$SAN" \
  -keystore backend.p12 -storetype PKCS12 -storepass backend -keypass backend
keytool -exportcert -alias server -keystore backend.p12 -storepass backend -file backend.cer
keytool -importcert -noprompt -alias ca -file backend.cer -keystore backend.p12 -storetype PKCS12 -storepass backend
rm -f backend.cer
