#!/usr/bin/env bash
# Recomputes build/left-out.txt: compiles, leaves out every file the compilers name in an error,
# and again, until the rest compiles. Starts from the list as it is (pass --fresh to start empty).
# Usage: bash build/find-left-out.sh [--fresh]   (builds in target-lo, beside target)
set -uo pipefail
cd "$(dirname "$0")/.."
list=build/left-out.txt
if [ "${1:-}" = --fresh ]; then grep '^#' "$list" > "$list.new"; mv "$list.new" "$list"; fi
for round in $(seq 1 60); do
  log=$(mvn -B -DskipTests -Dbuild.dir=target-lo compile 2>&1)
  if echo "$log" | grep -q 'BUILD SUCCESS'; then echo "compiles after $round rounds"; exit 0; fi
  bad=$(echo "$log" | grep -E '^\[ERROR\]' | grep -oE 'target-lo/src-main/[^:]+\.(kt|java)' | sed 's|target-lo/src-main/||' | sort -u)
  if [ -z "$bad" ]; then echo "$log" | grep ERROR | head -20; echo "failed with no file named"; exit 1; fi
  echo "round $round: $(echo "$bad" | wc -l) files left out"
  { cat "$list"; echo "$bad"; } | awk '!/^#/ && NF' | sort -u > "$list.body"
  { grep '^#' "$list"; cat "$list.body"; } > "$list.new"; rm "$list.body"; mv "$list.new" "$list"
done
exit 1
