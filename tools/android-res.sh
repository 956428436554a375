#!/usr/bin/env bash
# Explode the AARs that maven-dependency-plugin copied, then link the app's and the libraries'
# resources with Debian's aapt (AAPT1, default) or aapt2 (same Debian package) against the API 29
# framework-res.apk. Writes R.java for the app package and for every library package, a
# resources apk, and Robolectric's com/android/tools/test_config.properties.
#
# Called by maven-antrun-plugin in generate-sources; every input comes from the environment:
#   APP_PACKAGE      package of the app R class (e.g. com.emp.monavis)
#   MANIFEST         the app AndroidManifest.xml
#   APP_RES          the app res/ directory; several may be given, colon-separated, highest
#                    priority first
#   AAR_DIR          directory holding main-scope *.aar files (exploded here, one subdir each)
#   AAR_TEST_DIR     optional: directory of test-scope *.aar files (exploded only, not linked)
#   FRAMEWORK_RES    framework-res.apk (Debian: /usr/share/android-framework-res/framework-res.apk)
#   OUT_DIR          ${project.build.directory}
#   AAPT_MODE        aapt (default) or aapt2
#   APP_ASSETS       optional: the app assets/ directory (aapt2 only)
#   SKIP_R_PACKAGES  colon-separated library packages whose R.java must NOT be generated because
#                    the project ships its own (only sound with aapt2 + a public.xml pinning the ids)
# After changing a dependency version run `mvn clean` (copy-dependencies never deletes an old .aar).
set -euo pipefail

: "${APP_PACKAGE:?}" "${MANIFEST:?}" "${APP_RES:?}" "${AAR_DIR:?}" "${FRAMEWORK_RES:?}" "${OUT_DIR:?}"
AAPT_MODE="${AAPT_MODE:-aapt}"
SKIP_R_PACKAGES="${SKIP_R_PACKAGES:-}"

case "$AAPT_MODE" in aapt|aapt2) ;; *) echo "android-res.sh: AAPT_MODE must be aapt or aapt2" >&2; exit 1 ;; esac
command -v "$AAPT_MODE" >/dev/null || { echo "android-res.sh: '$AAPT_MODE' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# AARs are built with AAPT2, whose resource syntax is a little wider than AAPT1's. For aapt1, rewrite
# the exploded COPY of the library resources (the .aar files are not touched):
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr name="android:foo" format="bar"/> -> <attr name="android:foo"/>  (a framework attr
#    cannot be re-declared with a format under aapt1: "Attribute ... has already been defined")
#  - in layouts/xml, "@id/x" -> "@+id/x"  (AAPT2 accepts forward references to ids that are
#    declared later in the same file; aapt1 does not)
aapt1_sanitize() {
  find "$1" -type f -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  '
}

explode() { # $1 = dir with *.aar ; each x.aar -> x/{classes.jar,libs/,res/,AndroidManifest.xml,R.txt}
  local dir="$1" f d
  [ -d "$dir" ] || return 0
  for d in "$dir"/*/; do [ -d "$d" ] && [ ! -f "${d%/}.aar" ] && rm -rf "$d"; done   # stale
  for f in "$dir"/*.aar; do
    [ -e "$f" ] || continue
    d="${f%.aar}"
    if [ ! -f "$d/.exploded" ] || [ "$f" -nt "$d/.exploded" ]; then
      rm -rf "$d"; mkdir -p "$d"
      # jar ships with every JDK; names an AAR lacks are simply skipped
      (cd "$d" && jar xf "$f" classes.jar AndroidManifest.xml R.txt res libs)
      if [ -d "$d/res" ]; then cp -r "$d/res" "$d/res-aapt1"; aapt1_sanitize "$d/res-aapt1"; fi
      touch "$d/.exploded"
    fi
  done
}
explode "$AAR_DIR"
[ -n "${AAR_TEST_DIR:-}" ] && explode "$AAR_TEST_DIR"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

IFS=: read -r -a app_res_dirs <<< "$APP_RES"
lib_res_dirs=()   # the libraries' res (sanitised copy for aapt1), alphabetical by AAR file name
extra_pkgs=()
for d in "$AAR_DIR"/*/; do
  d="${d%/}"
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg="$(pkg_of "$d/AndroidManifest.xml")"
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    if [ "$AAPT_MODE" = aapt ]; then lib_res_dirs+=("$d/res-aapt1"); else lib_res_dirs+=("$d/res"); fi
  fi
  # An AAR's classes.jar never contains its R class: generate one for every library package.
  case ":$SKIP_R_PACKAGES:" in *":$pkg:"*) continue ;; esac
  [ "$pkg" = "$APP_PACKAGE" ] || extra_pkgs+=("$pkg")
done
extra="$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)"

gen="$OUT_DIR/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
apk="$OUT_DIR/resources.ap_"

if [ "$AAPT_MODE" = aapt ]; then
  # aapt1: every -S after the first is an overlay; the first match (left to right) wins, so the
  # app's res come first. --auto-add-overlay lets overlays add resources, not only override them.
  res_args=()
  for r in "${app_res_dirs[@]}" "${lib_res_dirs[@]}"; do res_args+=(-S "$r"); done
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" \
    -J "$gen" --extra-packages "$extra" --custom-package "$APP_PACKAGE" -F "$apk"
else
  # aapt2: compile each res dir to a flat zip (cached per AAR), then link with overlay semantics:
  # the last -R wins, so libraries go first (reverse order) and the app's res last.
  flat="$OUT_DIR/aapt2-flat"; mkdir -p "$flat"
  link_args=()
  for (( i=${#lib_res_dirs[@]}-1; i>=0; i-- )); do
    r="${lib_res_dirs[$i]}"; z="$flat/$(basename "$(dirname "$r")").zip"
    if [ ! -f "$z" ] || [ -n "$(find "$r" -newer "$z" -print -quit)" ]; then aapt2 compile --dir "$r" -o "$z"; fi
    link_args+=(-R "$z")
  done
  for (( i=${#app_res_dirs[@]}-1; i>=0; i-- )); do
    z="$flat/app-$i.zip"; rm -f "$z"; aapt2 compile --dir "${app_res_dirs[$i]}" -o "$z"; link_args+=(-R "$z")
  done
  asset_args=(); [ -d "${APP_ASSETS:-}" ] && asset_args=(-A "$APP_ASSETS")
  aapt2 link -I "$FRAMEWORK_RES" --manifest "$MANIFEST" --auto-add-overlay "${link_args[@]}" "${asset_args[@]}" \
    --java "$gen" --extra-packages "$extra" --custom-package "$APP_PACKAGE" -o "$apk"
fi

# Robolectric (binary resources mode) finds the linked app through this file on the test class path.
cfg="$OUT_DIR/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$apk
android_custom_package=$APP_PACKAGE
EOF
if [ -d "${APP_ASSETS:-}" ]; then echo "android_merged_assets=$APP_ASSETS" >> "$cfg/test_config.properties"; fi
echo "android-res.sh ($AAPT_MODE): ${#app_res_dirs[@]} app + ${#lib_res_dirs[@]} library res dirs; R for $APP_PACKAGE + ${#extra_pkgs[@]} library packages -> $gen, $apk"
