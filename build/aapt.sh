#!/usr/bin/env bash
# Unzips each AAR that Maven copied, then one aapt call makes every R class (the app's and the
# libraries') and the resource apk that Robolectric loads. Usage: aapt.sh AARS_DIR R_OUT APK_OUT
set -euo pipefail
aars=$1 out=$2 apk=$3
cd "$(dirname "$0")/.."
res=() packages=()
for aar in $(find "$aars" -name '*.aar' | sort); do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
  case "$aar" in "$aars"/main/*) ;; *) continue;; esac
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    case "$aar" in */appcompat-v7-*) res=(-S "$dir/res" "${res[@]}");; *) res+=(-S "$dir/res");; esac
  fi
done
mkdir -p "$out"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$out" -F "$apk"
