#!/bin/sh
# Stand-in backend setup: writes target/hosts (every API host the app names -> 127.0.0.1, for
# -Djdk.net.hosts.file) and target/backend.p12 (self-signed certificate for those hosts; the server's
# key store and the JVM's trust store, password changeit), each only if missing.
set -e
cd "$(dirname "$0")/.."
HOSTS="api.example api.app.example api.shop.example backend.example service.example api.demo-shop.example
api.backend.example api.cardshop.example api.messages.example api.exchange.example api.couponapp.example
api.service.example api.cardservice.example img.example"
mkdir -p target
if [ ! -f target/hosts ]; then
    # localhost and this machine's name too: with jdk.net.hosts.file set, the JVM resolves only from this file
    for h in localhost $(hostname) $HOSTS; do echo "127.0.0.1 $h"; done > target/hosts
fi
if [ ! -f target/backend.p12 ]; then
    SAN=""
    for h in $HOSTS; do SAN="$SAN${SAN:+,}dns:$h"; done
    keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
        -ext "SAN=$SAN" -keystore target/backend.p12 -storepass changeit -storetype PKCS12
fi
