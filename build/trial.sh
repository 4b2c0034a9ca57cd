#!/usr/bin/env bash
# A trial compile outside the exclusion list: bash build/trial.sh NAME [path ...]
# compiles src/main/java (or only the given paths under it) in target-NAME, offline.
set -u
name=$1; shift
dir=target-$name
rm -rf "$dir/java" "$dir/classes/app" "$dir/classes/example" "$dir/classes/com/altador"
mkdir -p "$dir/java"
if [ $# -eq 0 ]; then cp -r src/main/java/. "$dir/java/"; else (cd src/main/java && cp --parents -r "$@" "../../../$dir/java/"); fi
mvn -B -ntp -o -Dbuild.dir="$dir" -Dmaven.resources.skip=true -Dmaven.clean.skip=true compile 2>&1 | grep -E '^\[(ERROR|WARNING)\].*\.(java|kt)|BUILD' | sed "s|$PWD/$dir/java/||"
