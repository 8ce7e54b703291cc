# Unpacks AARs (classes + res) and builds R.java and target/resources.ap_ with aapt.
set -euo pipefail
mkdir -p target/aar target/aar-res target/classes target/generated-sources/r
res_args=(); pkgs=()
for aar in target/aars/*.aar; do
  n=$(basename "$aar" .aar); d=target/aar/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d" "target/aar-res/$n"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qq -o "$d/classes.jar" -d target/classes -x 'META-INF/*' 2> >(grep -v 'excluded filename not matched' >&2 || true); fi
    if [ -d "$d/res" ]; then
      cp -r "$d/res" "target/aar-res/$n"
      { grep -rlE '<id[[:space:]]' "target/aar-res/$n" || true; } | xargs -r sed -i -E 's#<id([[:space:]][^>]*[^/])[[:space:]]*/>#<item type="id"\1/>#g; s#<id([[:space:]][^>]*)>[[:space:]]*</id>#<item type="id"\1/>#g'
    fi
    touch "$d/.done"
  fi
  if [ -d "target/aar-res/$n" ]; then
    res_args+=(-S "target/aar-res/$n")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --auto-add-overlay --extra-packages "$extra" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
