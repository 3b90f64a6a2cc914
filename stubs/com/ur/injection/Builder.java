// Stand-in for PolyScope's com.ur.injection.Builder, part of the host's injection framework.
package com.ur.injection;

public class Builder {}
