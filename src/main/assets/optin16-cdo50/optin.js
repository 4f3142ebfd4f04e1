// The opt-in page's side of the SDK's "Android" interface.
var PERMISSIONS = ["android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS",
    "android.permission.ACCESS_COARSE_LOCATION"];
var answered = 0;

function accept() {
    Android.eulaResult(true);
    Android.requestPermissions(PERMISSIONS.join(","));
}

function decline() {
    Android.showDialog("Caller ID stays off. Decline?", "Decline", "Back");
}

function terms() {
    Android.openUrl("file:///android_asset/optin16-cdo50/terms.html");
}

// The SDK's answer to showDialog.
function dialogResponse(yes) {
    if (yes) {
        Android.eulaResult(false);
        Android.finish();
    }
}

// The SDK's report of each permission answer: 0 granted, 1 denied, 2 denied for good.
function permissionCallback(permission, status) {
    document.getElementById("status").innerHTML += permission.split(".").pop() + ": " + status + "<br>";
    if (++answered >= PERMISSIONS.length) Android.finish();
}
