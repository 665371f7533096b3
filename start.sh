#!/bin/sh
# Starts the app in its host, Robolectric, and prints each screen reached.
#   sh start.sh                                  launcher: splash, then home
#   sh start.sh ACTIVITY [key=value ...]         that activity, with string extras
#   ... -- STEP ...                              then these steps, in order:
#        click:ID  tap:TEXT  type:ID=TEXT  menu:ID  back  wait:SECONDS  home  return  speech:TEXT
#        pick:PATH  permission:grant|deny
# FRAME=PICTURE sets the camera's frame (the camera.frame setting); QUALIFIERS=fr sets a French
# device; LOG=1 prints the app's log.
# The last screen is saved as screen.png.
[ -n "$FRAME" ] && FRAME=$(realpath "$FRAME")
activity=""; extras=""; steps=""; sep=$(printf '\037')
if [ $# -gt 0 ] && [ "$1" != "--" ]; then activity=$1; shift; fi
while [ $# -gt 0 ] && [ "$1" != "--" ]; do extras="${extras:+$extras$sep}$1"; shift; done
[ "$1" = "--" ] && shift
for step in "$@"; do steps="${steps:+$steps$sep}$step"; done
cd "$(dirname "$0")" || exit 1
exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="$activity" -Dstart.extras="$extras" -Dstart.steps="$steps" -Dstart.png="$PWD/screen.png" \
  -Dstart.qualifiers="$QUALIFIERS" -Dstart.log="$LOG" -Dcamera.frame="$FRAME"
