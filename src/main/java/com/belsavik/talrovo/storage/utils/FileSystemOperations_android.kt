package com.belsavik.talrovo.storage.utils
