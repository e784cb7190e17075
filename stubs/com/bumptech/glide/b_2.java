package com.bumptech.glide;

/** Stand-in for Glide's app-wide instance type: only used as a type. */
public class b_2 {
}
