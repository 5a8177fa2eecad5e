#!/bin/sh
# Starts the example: builds the mod if needed, then runs the stand-in game with the loader agent.
# It reads lines from standard input (see README.md).
cd "$(dirname "$0")" || exit 1
[ -f target/ixrara-1.0.0-agent.jar ] || mvn -q -B -DskipTests package >&2 || exit 1
exec java -javaagent:target/ixrara-1.0.0-agent.jar -cp "target/classes:$(cat target/classpath.txt)" net.minecraft.client.main.Main
