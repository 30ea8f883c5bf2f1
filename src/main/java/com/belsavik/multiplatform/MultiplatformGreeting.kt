package com.belsavik.multiplatform
